/*
 * Polled before each frame; while it returns true, the frame is held back.
 */
package conditions;

/**
 * A condition that holds the splash on screen while it is met.
 * */
public interface Condition
{
	boolean isMet();
}

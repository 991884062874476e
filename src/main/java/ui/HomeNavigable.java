package ui;

/**
 * Marks a screen that is reached with an up arrow.
 * */
public interface HomeNavigable
{
}

/* Stand-in for the consent SDK: a Handler on the main looper. */
package gms;

public final class MainHandler extends consent.MainThread {
}

/* Stand-in for the consent SDK: a consent form builder: j is the component, k the form. */
package androidx.appcompat.widget;

public final class a0_2 {
    public Object j;
    public Object k;
}

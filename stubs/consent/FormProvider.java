/* Stand-in for the consent SDK: provides one of its parts. */
package consent;

public interface FormProvider {
    Object provide();
}

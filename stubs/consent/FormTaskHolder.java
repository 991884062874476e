/* Stand-in for the consent SDK: its task provider gives the task that loads the given form. */
package consent;

public final class FormTaskHolder {
    public final FormProvider taskProvider;

    public FormTaskHolder(ConsentComponent component, LoadedConsentForm form) {
        this.taskProvider = () -> new ConsentFormTask(component, form);
    }
}

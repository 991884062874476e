/* Stand-in for the consent SDK: told once a consent form is loaded. */
package consent;

import gms.ConsentFormImpl;

public interface FormLoadListener {
    void onFormLoaded(ConsentFormImpl form);
}

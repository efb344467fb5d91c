/*
 * Abstract view-model base that passes the Application straight to its parent constructor.
 */
package app.auth2;

import android.app.Application;

public abstract class ApplicationViewModel<T>
    extends
        viewmodel.ViewModelBase<T>
{

    public ApplicationViewModel(final Application application) {
        super(application);
    }
}

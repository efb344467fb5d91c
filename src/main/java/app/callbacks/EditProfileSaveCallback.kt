/*
 * Runs after the profile confirmation dialog. It copies the form fields into the activity's
 * customer and registers the activity with ActiveDialogHolder. It then sends the customer to
 * updateCustomerProfile with a ProfileSaveHandler that holds the brand's CRM module.
 */
package app.callbacks

import app.confirmation.ConfirmDialogResult
import app.dialog.ActiveDialogHolder
import app.events.BrandMarketCache
import formatters.CepFormatter
import app.service.ServiceLocator
import com.caltanor.core.activities.EditProfileActivity
import com.caltanor.core.enums.Gender

class EditProfileSaveCallback(private val activity: EditProfileActivity) : (ConfirmDialogResult) -> Unit {
    override fun invoke(result: ConfirmDialogResult) {
        activity.customer.name = activity.binding.nameInput.getText().toString()
        // Phone and document are reduced to digits, so mask characters typed into these inputs are
        // not saved.
        activity.customer.updatePhoneNumber(CepFormatter.digitsOnly(activity.binding.phoneInput.getText().toString()))
        activity.customer.birthDate = activity.binding.birthDateInput.getText().toString()
        activity.customer.document = CepFormatter.digitsOnly(activity.binding.documentInput.getText().toString())
        activity.customer.email = activity.binding.emailInput.getText().toString()
        val gender = activity.binding.genderSpinner.getSelectedItem() as Gender
        // Picking UNKNOWN leaves the customer's existing gender unchanged.
        if (gender != Gender.UNKNOWN) {
            activity.customer.gender = gender
        }
        ActiveDialogHolder.register(activity)

        val crmModule = BrandMarketCache.getCrmModule()
        ServiceLocator.getService().updateCustomerProfile(activity.customer, ProfileSaveHandler(crmModule, activity) as (com.caltanor.core.model.Customer?, String?) -> Unit)
    }
}

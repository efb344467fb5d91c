package app.callbacks

import android.widget.EditText
import bindings.EditProfileBinding

/*
 * The edit-profile form's fields under the names its save callback reads them by: each is the
 * view the binding holds for it.
 */

/** The full-name field. */
val EditProfileBinding.nameInput: EditText get() = userNameEditText

/** The phone field, masked as typed. */
val EditProfileBinding.phoneInput: EditText get() = phoneEditText

/** The birth-date field (dd/MM/yyyy). */
val EditProfileBinding.birthDateInput: EditText get() = birthDateEditText

/** The document (CPF) field, masked as typed. */
val EditProfileBinding.documentInput: EditText get() = cpfEditText

/** The e-mail field. */
val EditProfileBinding.emailInput: EditText get() = emailEditText

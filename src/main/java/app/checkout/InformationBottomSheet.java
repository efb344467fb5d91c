/*
 * A bottom sheet that collects the customer's name, birth date, email, document and phone numbers
 * during checkout. onCreateDialog inflates the layout, builds the binding, and fails with the name
 * of the first required view it cannot find. onStart uses that binding, so it depends on
 * onCreateDialog having run first. It installs input masks, choosing CPF, CNPJ or either from the
 * current order and cart, and copies the stored customer into the Client singleton and saves it.
 * It then fills the fields and wires the change handlers and the validator form.
 * updateContinueButton enables the continue button only while the five required fields hold text.
 */
package app.checkout;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import clicks.ClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.model.Customer;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.Client;
import com.caltanor.core.singletons.CurrentOrder;
import common.ListUtils;
import ui.binding.InformationBottomSheetBinding;
import com.afollestad.vvalidator.ValidatorKt;
import inputs.TextChangeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import listeners.FocusListener;
import mask.MaskTextWatcher;
import customer.dialog.DocumentMaskWatcher;
import caltanor.fgl.com.diretodocampo.R;
import app.network.ScreenSizeHelper;

import java.util.List;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

public final class InformationBottomSheet extends DocumentInputFragment {
   public static final int DEFAULT_VALUE;
   /**
    * Caller-supplied actions with no default, so they stay null until set through these fields or
    * the accessors below.
    */
   public Function0<Unit> onContinue;
   public Function0<Unit> onRefuse;

   /** The continue action, under the name the click router sets. */
   public final Function0<Unit> getOnConfirm() {
      return onContinue;
   }

   public final void setOnConfirm(Function0<Unit> action) {
      onContinue = action;
   }

   /** The refuse action, under the name the click router sets. */
   public final Function0<Unit> getOnCancel() {
      return onRefuse;
   }

   public final void setOnCancel(Function0<Unit> action) {
      onRefuse = action;
   }

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Any permitted person type gives "CPF/CNPJ*" whatever the cart is. Otherwise a wholesale cart
    * gives "CNPJ*" and any other cart "CPF*". Unlike onStart, this ignores whether a delivery
    * method is set.
    */
   public static final String getDocumentLabel(InformationBottomSheet fragment) {
      return CurrentOrder.Companion.getInstance().getPermitAnyPersonType() ? "CPF/CNPJ*" : (Cart.Companion.getInstance().isWholeSale() ? "CNPJ*" : "CPF*");
   }

   @Override
   public final void onStart() {
      super.onStart();
      FocusListener onFocusChangePhoneNumber = new FocusListener(this, 3);
      binding.phoneNumberEditText.setOnFocusChangeListener(onFocusChangePhoneNumber);
      EditText birthDateEditText = binding.birthDateEditText;
      // One empty list of extra formats is shared by every single-mask watcher below.
      List emptyFormats = CollectionsKt.emptyList();
      // The birth date mask yields text such as 31/12/1999.
      birthDateEditText.addTextChangedListener(new MaskTextWatcher("[00]/[00]/[0000]", emptyFormats, 1, birthDateEditText));
      CurrentOrder.Companion companion = CurrentOrder.Companion;
      DocumentMaskWatcher documentWatcher;
      // A fixed CPF or CNPJ mask only applies when the order restricts the person type
      if (companion.getInstance().getDeliveryMethod() != null && !companion.getInstance().getPermitAnyPersonType()) {
         // A wholesale cart gets the 18-character CNPJ mask. Otherwise the 14-character CPF mask
         // 000.000.000-00 is used.
         if (Cart.Companion.getInstance().isWholeSale()) {
            binding.documentTextInputLayout.setHint("CNPJ");
            TextInputEditText documentEditText = binding.documentEditText;
            documentWatcher = new DocumentMaskWatcher("[00].[000].[000]/[0000]-[00]", emptyFormats, 1, documentEditText);
         } else {
            binding.documentTextInputLayout.setHint("CPF");
            TextInputEditText documentEditText = binding.documentEditText;
            documentWatcher = new DocumentMaskWatcher("[000].[000].[000]-[00]", emptyFormats, 1, documentEditText);
         }
      } else {
         binding.documentTextInputLayout.setHint("CPF ou CNPJ");
         // Both masks go to one watcher, CPF first and CNPJ second. Choosing between them is left
         // to DocumentMaskWatcher.
         List formats = ListUtils.listOf(new String[]{"[000].[000].[000]-[00]", "[00].[000].[000]/[0000]-[00]"});
         TextInputEditText documentEditText = binding.documentEditText;
         documentWatcher = new DocumentMaskWatcher(formats, documentEditText);
      }

      TextInputEditText phoneNumberEditText = binding.phoneNumberEditText;
      // The mask holds 11 digits: a 2-digit area code plus a 9-digit number. The second phone
      // field uses the same mask.
      phoneNumberEditText.addTextChangedListener(new MaskTextWatcher("([00]) [0] [0000]-[0000]", emptyFormats, 1, phoneNumberEditText));
      TextInputEditText secondPhoneNumberEditText = binding.secondPhoneNumberEditText;
      secondPhoneNumberEditText.addTextChangedListener(new MaskTextWatcher("([00]) [0] [0000]-[0000]", emptyFormats, 1, secondPhoneNumberEditText));
      binding.documentEditText.addTextChangedListener(documentWatcher);
      // The document watcher serves as both text watcher and focus listener. Like the other masks,
      // it is attached before the fields are filled, so the stored values below pass through it.
      binding.documentEditText.setOnFocusChangeListener(documentWatcher);

      // Each onStart overwrites these Client fields with the stored customer's values. State
      // registration data is copied only for wholesale carts. The second phone number is not
      // copied and is read from Client as it already stands.
      Customer customer = Customer.Companion.current();
      Client.Companion clientCompanion = Client.Companion;
      clientCompanion.getInstance().setName(customer.getName());
      clientCompanion.getInstance().setDocument(customer.getDocument());
      clientCompanion.getInstance().setEmail(customer.getEmail());
      clientCompanion.getInstance().setPhoneNumber(customer.getPhoneNumber());
      if (Cart.Companion.getInstance().isWholeSale()) {
         clientCompanion.getInstance().setExemptedFromStateRegistration(customer.getExemptedFromStateRegistration());
         clientCompanion.getInstance().setStateRegistration(customer.getStateRegistration());
      }

      // The birth date is taken from the customer directly, because Client is not given one here.
      binding.birthDateEditText.setText(customer.getBirthDate());
      binding.nameEditText.setText(clientCompanion.getInstance().getName());
      binding.documentEditText.setText(clientCompanion.getInstance().getDocument());
      binding.emailEditText.setText(clientCompanion.getInstance().getEmail());
      String phoneNumber = clientCompanion.getInstance().getPhoneNumber();
      if (phoneNumber != null && phoneNumber.length() > 0) {
         String storedPhoneNumber = clientCompanion.getInstance().getPhoneNumber();
         // The field shows the number without the country code
         String localPhoneNumber = storedPhoneNumber != null ? StringsKt.replace(storedPhoneNumber, "+55", "", false) : null;
         binding.phoneNumberEditText.setText(localPhoneNumber);
      }

      String secondPhoneNumber = clientCompanion.getInstance().getSecondPhoneNumber();
      if (secondPhoneNumber != null && secondPhoneNumber.length() > 0) {
         String storedSecondPhoneNumber = clientCompanion.getInstance().getSecondPhoneNumber();
         // The second number is shown only if it is also non-blank, so a whitespace-only value
         // leaves the field empty. Unlike the first number, it keeps any country code.
         if (storedSecondPhoneNumber != null && !StringsKt.isBlank(storedSecondPhoneNumber)) {
            binding.secondPhoneNumberEditText.setText(clientCompanion.getInstance().getSecondPhoneNumber());
         }
      }

      clientCompanion.getInstance();
      // Saves the Client after the customer values have been copied in.
      Client.save();
      // Sets the button state for the pre-filled values, because the change handlers below are not
      // yet registered when the text is set.
      updateContinueButton();
      binding.refuseButton.setOnClickListener(new ClickListener(this, 14));
      // The handlers are attached after the fields are filled, so the initial setText calls run
      // before they exist. The second phone field gets no handler.
      TextChangeHelper.addListener(binding.nameEditText, 0, new NameChangedHandler(this));
      TextChangeHelper.addListener(binding.birthDateEditText, 0, new BirthDateChangedHandler(this));
      TextChangeHelper.addListener(binding.emailEditText, 0, new EmailChangedHandler(this));
      TextChangeHelper.addListener(binding.documentEditText, 0, new DocumentChangedHandler(this));
      TextChangeHelper.addListener(binding.phoneNumberEditText, 0, new PhoneChangedHandler(this));
      // The validator form is built last, once masks, text and handlers are in place.
      ValidatorKt.form(this, new InformationBottomSheetCallback(this));
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      // The height is the second component of the pair returned for the screen size, and it is
      // passed to the show listener.
      int screenHeight = ((Number) ScreenSizeHelper.getScreenSize(requireActivity()).getSecond()).intValue();
      dialog.setOnShowListener(new NonDraggableListener(screenHeight));
      // Inflated without a parent, because the dialog takes the root through setContentView below.
      View view = getLayoutInflater().inflate(R.layout.information_bottom_sheet, null, false);
      // id always holds the view currently being looked up. If, for example, continueButton is
      // absent, id is still R.id.continueButton when the nesting falls through, and the exception
      // names that view.
      int id = R.id.birthDateEditText;
      EditText birthDateEditText = (EditText) ViewBindings.findChildViewById(view, R.id.birthDateEditText);
      if (birthDateEditText != null) {
         id = R.id.continueButton;
         Button continueButton = (Button) ViewBindings.findChildViewById(view, R.id.continueButton);
         if (continueButton != null) {
            id = R.id.documentEditText;
            TextInputEditText documentEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.documentEditText);
            if (documentEditText != null) {
               id = R.id.documentTextInputLayout;
               TextInputLayout documentTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.documentTextInputLayout);
               if (documentTextInputLayout != null) {
                  id = R.id.emailEditText;
                  TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.emailEditText);
                  if (emailEditText != null) {
                     id = R.id.emailEditTextContainer;
                     TextInputLayout emailEditTextContainer = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.emailEditTextContainer);
                     if (emailEditTextContainer != null) {
                        // informationsContainer, emailEditTextContainer, subtitle, title and
                        // topContainer must exist for the binding to be built, but they are not
                        // stored in it.
                        id = R.id.informationsContainer;
                        LinearLayout informationsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.informationsContainer);
                        if (informationsContainer != null) {
                           id = R.id.nameEditText;
                           TextInputEditText nameEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.nameEditText);
                           if (nameEditText != null) {
                              id = R.id.phoneNumberEditText;
                              TextInputEditText phoneNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.phoneNumberEditText);
                              if (phoneNumberEditText != null) {
                                 id = R.id.refuseButton;
                                 Button refuseButton = (Button) ViewBindings.findChildViewById(view, R.id.refuseButton);
                                 if (refuseButton != null) {
                                    id = R.id.secondPhoneNumberEditText;
                                    TextInputEditText secondPhoneNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.secondPhoneNumberEditText);
                                    if (secondPhoneNumberEditText != null) {
                                       id = R.id.subtitle;
                                       TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                       if (subtitle != null) {
                                          id = R.id.title;
                                          TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                          if (title != null) {
                                             id = R.id.topContainer;
                                             LinearLayout topContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.topContainer);
                                             if (topContainer != null) {
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                // The binding holds the root plus nine child views,
                                                // and the root is cast to ConstraintLayout.
                                                this.binding = new InformationBottomSheetBinding(constraintLayout, birthDateEditText, continueButton, documentEditText, documentTextInputLayout, emailEditText, nameEditText, phoneNumberEditText, refuseButton, secondPhoneNumberEditText);
                                                dialog.setContentView(constraintLayout);
                                                return dialog;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. The message carries the full resource name of
      // that view.
      String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(missingId);
   }

   /**
    * Name, birth date, email, document and first phone must each hold at least one character. The
    * second phone is optional. Null text counts as length 0, and whitespace or mask punctuation
    * alone counts as filled.
    */
   public final void updateContinueButton() {
      boolean allFilled = false;
      CharSequence nameText = binding.nameEditText.getText();
      if ((nameText != null ? nameText.length() : 0) >= 1) {
         CharSequence birthDateText = binding.birthDateEditText.getText();
         if ((birthDateText != null ? birthDateText.length() : 0) >= 1) {
            CharSequence emailText = binding.emailEditText.getText();
            if ((emailText != null ? emailText.length() : 0) >= 1) {
               CharSequence documentText = binding.documentEditText.getText();
               if ((documentText != null ? documentText.length() : 0) >= 1) {
                  CharSequence phoneText = binding.phoneNumberEditText.getText();
                  if ((phoneText != null ? phoneText.length() : 0) >= 1) {
                     allFilled = true;
                  }
               }
            }
         }
      }

      InformationBottomSheetBinding buttonBinding;
      Context context;
      int colorRes;
      if (allFilled) {
         binding.continueButton.setEnabled(true);
         buttonBinding = binding;
         context = requireContext();
         colorRes = R.color.app_color;
      } else {
         binding.continueButton.setEnabled(false);
         buttonBinding = binding;
         context = requireContext();
         colorRes = R.color.gray_D9;
      }

      // The tint is applied in both branches, so the button's colour always matches its enabled
      // state.
      ColorStateList colorStateList = ContextCompat.getColorStateList(context, colorRes);
      buttonBinding.continueButton.setBackgroundTintList(colorStateList);
   }

   @Override
   public final int getTheme() {
      // Makes the sheet use the app's bottom sheet dialog style.
      return R.style.AppBottomSheetDialogTheme;
   }
}

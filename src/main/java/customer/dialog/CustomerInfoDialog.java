/*
 * Shows a form dialog for a customer's document, phone, name, email and birth date, and saves it
 * through the shared MarketApi. onCreate binds the views, attaches input masks and validation,
 * then calls fetchCustomer. fetchCustomer either uses the customer cached in storage or fetches an
 * access token and resolves a customer through ValidationCallback and CustomerResolver;
 * CustomerFormFiller then copies that customer into the fields. save copies the fields back into
 * currentCustomer and updates a customer that has an id, or fetches again and lets
 * CustomerSaveHandler create the customer or re-enter save. binding and currentCustomer are shared
 * by every step and must both be set before save runs.
 */
package customer.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.afollestad.vvalidator.DestroyLifecycleObserver;
import app.form.FormScope;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.CurrentOrder;

import app.crm.AuthApi;

import app.remote.MarketApi;

import ui.binding.CardFormFragment;
import mask.MaskTextWatcher;

import java.util.List;

import kotlin.collections.ArraysKt;

import app.network.CepFormatter;

import app.click.ClickDispatcher;

import dialogs.ActiveDialogHolder;


import services.ServiceLocator;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

/**
 * Construction only stores the host activity and the callback, and the views exist only after
 * onCreate. save, and fetchCustomer when the cache misses, throw
 * UninitializedPropertyAccessException if they run before the dialog has been created.
 */
public final class CustomerInfoDialog extends Dialog {
    /**
     * Host activity: save shows loading on it, the result handlers report errors on it, and
     * onCreate registers the form's destroy observer on its lifecycle.
     */
    public final FragmentActivity activityContext;
    /**
     * View holder built in onCreate and null before that; every read checks it and throws
     * UninitializedPropertyAccessException naming "binding" while it is still null.
     */
    public CardFormFragment binding;
    /**
     * Customer being edited. It is set by CustomerFormFiller once fetchCustomer delivers a
     * customer, or by CustomerSaveHandler just before it re-enters save. save reads it, and
     * CustomerResolver uses it as its last fallback.
     */
    public Customer currentCustomer;
    /**
     * Receives the customer returned by the server after a successful save or update, just before
     * the dialog dismisses itself; the constructor does not null-check it.
     */
    public final Function1<Customer, Unit> onConfirm;

    /**
     * Continuation that fetchCustomer wraps in AccessTokenCallback. It is invoked with a Boolean.
     * That value decides whether the customer must still be resolved through the notification
     * subscription, or whether the cached customer is passed on as it is.
     */
    public static final class ValidationCallback extends Lambda implements Function1 {
        public final Customer customer;
        public final CustomerInfoDialog dialog;
        public final Function1<Customer, Unit> callback;

        // 输入：isFirstTime ; 输出：Unit
        @Override
        public final Object invoke(Object isFirstTime) {
            // True: the customer comes from subscribeNotifications through CustomerResolver, which
            // falls back to this.customer when the server gives none. False: the cached customer
            // goes straight to the callback with no further request.
            if (((Boolean) isFirstTime).booleanValue()) {
                ServiceLocator.INSTANCE.getMarketApi().subscribeNotifications(
                        new CustomerResolver(this.customer, this.callback, this.dialog));
            } else {
                this.callback.invoke(this.customer);
            }
            return Unit.INSTANCE;
        }

        /**
         * Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
         */
        public ValidationCallback(Customer customer, Function1 callback, CustomerInfoDialog dialog) {
            super(1);
            this.dialog = dialog;
            this.customer = customer;
            this.callback = callback;
        }
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * Copies the five form fields into currentCustomer, then chooses the server call by the
     * customer's id. Document and phone pass through CepFormatter.unmask; name, email and birth
     * date are stored exactly as the fields' text. currentCustomer is re-read after every setter,
     * so the same object receives all five values. A customer without an id is never sent to
     * updateCustomerProfile here; it goes through fetchCustomer and CustomerSaveHandler instead.
     */
    public static final void save(CustomerInfoDialog dialog) {
        Unit result = null;
        Customer customer = dialog.currentCustomer;
        if (customer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCustomer");
            throw null;
        }
        CardFormFragment binding = dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        customer.setDocument(CepFormatter.unmask(String.valueOf(binding.documentEditText.getText())));
        Customer customer2 = dialog.currentCustomer;
        if (customer2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCustomer");
            throw null;
        }
        CardFormFragment binding2 = dialog.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        customer2.updatePhoneNumber(CepFormatter.unmask(String.valueOf(binding2.phoneEditText.getText())));
        Customer customer3 = dialog.currentCustomer;
        if (customer3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCustomer");
            throw null;
        }
        CardFormFragment binding3 = dialog.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        customer3.setName(String.valueOf(binding3.nameEditText.getText()));
        Customer customer4 = dialog.currentCustomer;
        if (customer4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCustomer");
            throw null;
        }
        CardFormFragment binding4 = dialog.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        customer4.setEmail(String.valueOf(binding4.emailEditText.getText()));
        Customer customer5 = dialog.currentCustomer;
        if (customer5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCustomer");
            throw null;
        }
        CardFormFragment binding5 = dialog.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        customer5.setBirthDate(String.valueOf(binding5.birthDateEditText.getText()));
        Customer savedCustomer = dialog.currentCustomer;
        if (savedCustomer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCustomer");
            throw null;
        }
        // The id picks the path. With an id such as 42, the profile is updated directly and result
        // becomes Unit. With null, result stays null and the branch below runs.
        Number customerId = savedCustomer.getId();
        FragmentActivity activityContext = dialog.activityContext;
        if (customerId != null) {
            customerId.intValue();
            // The stored CURRENT_ACCESS_TOKEN_V2 entry is overwritten with an empty string before
            // the update request; CustomerSaveHandler does the same on its path.
            CoreApplication.Companion.getStorage().putString("CURRENT_ACCESS_TOKEN_V2", "");
            // Loading is shown before the request. SaveResultHandler dismisses whatever dialog
            // ActiveDialogHolder holds when the reply arrives.
            ActiveDialogHolder.showLoading(activityContext);
            MarketApi marketApi = ServiceLocator.INSTANCE.getMarketApi();
            Customer customer6 = dialog.currentCustomer;
            if (customer6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentCustomer");
                throw null;
            }
            // The request carries the object just filled from the form. SaveResultHandler calls
            // onConfirm and dismisses this dialog on success, or reports the error text.
            marketApi.updateCustomerProfile(customer6, new SaveResultHandler(dialog));
            result = Unit.INSTANCE;
        }
        // Reached only when the id was null. fetchCustomer finds or resolves a customer, and
        // CustomerSaveHandler then either creates it on the server or, if it has an id, sets it as
        // currentCustomer and calls save again. That second call takes the update branch above.
        if (result == null) {
            ActiveDialogHolder.showLoading(activityContext);
            dialog.fetchCustomer(new CustomerSaveHandler(dialog));
        }
    }

    /**
     * Only activityContext is null-checked; it is also the Context passed to the Dialog base.
     */
    public CustomerInfoDialog(FragmentActivity activityContext, Function1<Customer, Unit> onConfirm) {
        super(activityContext);
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        this.activityContext = activityContext;
        this.onConfirm = onConfirm;
    }

    /**
     * Delivers a customer to onFetched: synchronously on a cache hit, or later from the token
     * callback on a miss. Side effects of the callback, such as setting currentCustomer, may
     * therefore not have happened yet when this returns.
     */
    public final void fetchCustomer(Function1<? super Customer, Unit> onFetched) {
        Customer cachedCustomer = Customer.Companion.loadFromStorage();
        // A cached customer counts as usable only when its document is non-empty and its id is
        // set. For example, a stored customer with document text but a null id still takes the
        // network path.
        if ((cachedCustomer.getDocument().length() > 0) && cachedCustomer.getId() != null) {
            onFetched.invoke(cachedCustomer);
            return;
        }
        CardFormFragment binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // On a miss, AuthApi.fetchAccessToken receives the document currently in the form, after
        // unmasking. The cached customer is still passed to ValidationCallback so it can serve as
        // a fallback.
        String normalizedDocument = CepFormatter.unmask(String.valueOf(binding.documentEditText.getText()));
        ValidationCallback validationCallback = new ValidationCallback(cachedCustomer, onFetched, this);
        AuthApi.fetchAccessToken(normalizedDocument, new AccessTokenCallback(validationCallback));
    }

    /**
     * Inflates the layout, verifies that each required view exists, builds the binding, attaches
     * masks and validation, starts filling the form and wires the cancel button. A missing view
     * ends in the NullPointerException at the bottom rather than a failure later on.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(caltanor.fgl.com.diretodocampo.R.layout.caltanor_customer_info_dialog, null, false);
        // i always holds the id of the view being looked up. When a lookup returns null, the
        // nested ifs fall through to the throw, which names that id. For example, a layout without
        // phoneTextInputLayout fails with the resource name of phoneTextInputLayout.
        int i = caltanor.fgl.com.diretodocampo.R.id.birthDateEditText;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.birthDateEditText);
        if (textInputEditText != null) {
            i = caltanor.fgl.com.diretodocampo.R.id.birthDateTextInputLayout;
            if (((TextInputLayout) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.birthDateTextInputLayout)) != null) {
                i = caltanor.fgl.com.diretodocampo.R.id.buttonsContainer;
                if (((LinearLayout) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.buttonsContainer)) != null) {
                    i = caltanor.fgl.com.diretodocampo.R.id.cancelButton;
                    Button button = (Button) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.cancelButton);
                    if (button != null) {
                        i = caltanor.fgl.com.diretodocampo.R.id.confirmButton;
                        if (((Button) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.confirmButton)) != null) {
                            i = caltanor.fgl.com.diretodocampo.R.id.documentEditText;
                            TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.documentEditText);
                            if (textInputEditText2 != null) {
                                i = caltanor.fgl.com.diretodocampo.R.id.documentTextInputLayout;
                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.documentTextInputLayout);
                                if (textInputLayout != null) {
                                    i = caltanor.fgl.com.diretodocampo.R.id.emailEditText;
                                    TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.emailEditText);
                                    if (textInputEditText3 != null) {
                                        i = caltanor.fgl.com.diretodocampo.R.id.emailTextInputLayout;
                                        if (((TextInputLayout) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.emailTextInputLayout)) != null) {
                                            i = caltanor.fgl.com.diretodocampo.R.id.nameEditText;
                                            TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.nameEditText);
                                            if (textInputEditText4 != null) {
                                                i = caltanor.fgl.com.diretodocampo.R.id.nameTextInputLayout;
                                                if (((TextInputLayout) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.nameTextInputLayout)) != null) {
                                                    i = caltanor.fgl.com.diretodocampo.R.id.phoneEditText;
                                                    TextInputEditText textInputEditText5 = (TextInputEditText) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.phoneEditText);
                                                    if (textInputEditText5 != null) {
                                                        i = caltanor.fgl.com.diretodocampo.R.id.phoneTextInputLayout;
                                                        if (((TextInputLayout) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.phoneTextInputLayout)) != null) {
                                                            i = caltanor.fgl.com.diretodocampo.R.id.titleTextView;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, caltanor.fgl.com.diretodocampo.R.id.titleTextView)) != null) {
                                                                // The inflated root is cast to ConstraintLayout and
                                                                // becomes both the dialog content and the binding
                                                                // root.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                // The binding keeps the root, birth date field,
                                                                // cancel button, document field and layout, and the
                                                                // email, name and phone fields. The other lookups
                                                                // above serve only as presence checks.
                                                                this.binding = new CardFormFragment(constraintLayout, textInputEditText, button, textInputEditText2, textInputLayout, textInputEditText3, textInputEditText4, textInputEditText5);
                                                                setContentView(constraintLayout);
                                                                CardFormFragment binding = this.binding;
                                                                if (binding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                TextInputEditText phoneEditText = binding.phoneEditText;
                                                                Intrinsics.checkNotNullExpressionValue(phoneEditText, "binding.phoneEditText");
                                                                List emptyList = CollectionsKt.emptyList();
                                                                // The phone pattern has 11 digit slots (2 + 1 + 4 +
                                                                // 4), and save passes this field's text through
                                                                // CepFormatter.unmask.
                                                                phoneEditText.addTextChangedListener(new MaskTextWatcher("([00]) [0] [0000]-[0000]", emptyList, 1, phoneEditText));
                                                                CurrentOrder.Companion currentOrder = CurrentOrder.Companion;
                                                                DocumentMaskWatcher maskTextWatcher;
                                                                // The document mask depends on the current order.
                                                                // When a delivery method is set and the order does
                                                                // not permit any person type, only one document kind
                                                                // is accepted, chosen by whether the cart is
                                                                // wholesale. Otherwise both kinds are offered.
                                                                if (currentOrder.getInstance().getDeliveryMethod() != null
                                                                        && !currentOrder.getInstance().getPermitAnyPersonType()) {
                                                                    if (Cart.Companion.getInstance().isWholeSale()) {
                                                                        CardFormFragment hintBinding = this.binding;
                                                                        if (hintBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        hintBinding.documentTextInputLayout.setHint("CNPJ");
                                                                        CardFormFragment maskBinding = this.binding;
                                                                        if (maskBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        TextInputEditText documentEditText = maskBinding.documentEditText;
                                                                        Intrinsics.checkNotNullExpressionValue(documentEditText, "binding.documentEditText");
                                                                        // This pattern has 14 digit slots (2 + 3 + 3 + 4 +
                                                                        // 2), against 11 (3 + 3 + 3 + 2) for the pattern in
                                                                        // the other branch.
                                                                        maskTextWatcher = new DocumentMaskWatcher("[00].[000].[000]/[0000]-[00]", emptyList, 1, documentEditText);
                                                                    } else {
                                                                        CardFormFragment hintBinding = this.binding;
                                                                        if (hintBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        hintBinding.documentTextInputLayout.setHint("CPF");
                                                                        CardFormFragment maskBinding = this.binding;
                                                                        if (maskBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        TextInputEditText documentEditText = maskBinding.documentEditText;
                                                                        Intrinsics.checkNotNullExpressionValue(documentEditText, "binding.documentEditText");
                                                                        maskTextWatcher = new DocumentMaskWatcher("[000].[000].[000]-[00]", emptyList, 1, documentEditText);
                                                                    }
                                                                } else {
                                                                    CardFormFragment hintBinding = this.binding;
                                                                    if (hintBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    hintBinding.documentTextInputLayout.setHint("CPF ou CNPJ");
                                                                    // Both patterns go to DocumentMaskWatcher in this
                                                                    // order, the 11-slot one first, under the combined
                                                                    // hint.
                                                                    List masks = ArraysKt.asList(new String[]{"[000].[000].[000]-[00]",
                                                                            "[00].[000].[000]/[0000]-[00]"});
                                                                    CardFormFragment maskBinding = this.binding;
                                                                    if (maskBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    TextInputEditText documentEditText = maskBinding.documentEditText;
                                                                    Intrinsics.checkNotNullExpressionValue(documentEditText, "binding.documentEditText");
                                                                    maskTextWatcher = new DocumentMaskWatcher(masks, documentEditText);
                                                                }
                                                                CardFormFragment documentBinding = this.binding;
                                                                if (documentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // The same watcher instance serves as text listener
                                                                // here and as focus listener below, so both kinds of
                                                                // event reach one object and any state it keeps.
                                                                documentBinding.documentEditText.addTextChangedListener(maskTextWatcher);
                                                                CardFormFragment focusBinding = this.binding;
                                                                if (focusBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                focusBinding.documentEditText.setOnFocusChangeListener(maskTextWatcher);
                                                                CardFormFragment binding2 = this.binding;
                                                                if (binding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                TextInputEditText birthDateEditText = binding2.birthDateEditText;
                                                                Intrinsics.checkNotNullExpressionValue(birthDateEditText, "binding.birthDateEditText");
                                                                // The birth date pattern has 8 digit slots in groups
                                                                // of 2, 2 and 4. Unlike document and phone, save
                                                                // stores this text without unmasking.
                                                                birthDateEditText.addTextChangedListener(new MaskTextWatcher("[00]/[00]/[0000]", emptyList, 1, birthDateEditText));
                                                                // Builds the validation form and ties it to the activity lifecycle
                                                                SignupFormConfigurer formRules = new SignupFormConfigurer(this);
                                                                // The form finds its views through a
                                                                // FragmentViewFinder built from this dialog and the
                                                                // activity. The configured FormScope is then handed
                                                                // to a DestroyLifecycleObserver on the activity's
                                                                // lifecycle, not the dialog's.
                                                                FragmentActivity activityContext = this.activityContext;
                                                                FragmentViewFinder formContainer = new FragmentViewFinder(this, activityContext);
                                                                FormScope form = new FormScope(formContainer);
                                                                formRules.invoke(form);
                                                                activityContext.getLifecycle().addObserver(new DestroyLifecycleObserver(form));
                                                                // Callback passed to fetchCustomer. It stores the
                                                                // delivered customer as currentCustomer and copies
                                                                // its document, phone, name and email into the
                                                                // fields; the birth date field is left as it is.
                                                                final class CustomerFormFiller extends Lambda implements Function1 {

                                                                    // 输入：it ; 输出：Unit
                                                                    @Override
                                                                    public final Object invoke(Object it) {
                                                                        Customer customer = (Customer) it;
                                                                        Intrinsics.checkNotNullParameter(customer, "it");
                                                                        CustomerInfoDialog this_with = CustomerInfoDialog.this;
                                                                        // currentCustomer is assigned before any field is
                                                                        // filled, and the later setters read it back, so the
                                                                        // fields show the customer just delivered.
                                                                        this_with.currentCustomer = customer;
                                                                        CardFormFragment binding = this_with.binding;
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // setText runs the text listeners attached above, so
                                                                        // the document and phone values pass through their
                                                                        // mask watchers.
                                                                        binding.documentEditText.setText(customer.getDocument());
                                                                        CardFormFragment binding2 = this_with.binding;
                                                                        if (binding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        Customer customer2 = this_with.currentCustomer;
                                                                        if (customer2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("currentCustomer");
                                                                            throw null;
                                                                        }
                                                                        binding2.phoneEditText.setText(customer2.getPhoneNumber());
                                                                        CardFormFragment binding3 = this_with.binding;
                                                                        if (binding3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        Customer customer3 = this_with.currentCustomer;
                                                                        if (customer3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("currentCustomer");
                                                                            throw null;
                                                                        }
                                                                        binding3.nameEditText.setText(customer3.getName());
                                                                        CardFormFragment binding4 = this_with.binding;
                                                                        if (binding4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        Customer customer4 = this_with.currentCustomer;
                                                                        if (customer4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("currentCustomer");
                                                                            throw null;
                                                                        }
                                                                        binding4.emailEditText.setText(customer4.getEmail());
                                                                        return Unit.INSTANCE;
                                                                    }

                                                                    public CustomerFormFiller() {
                                                                        super(1);
                                                                    }
                                                                }
                                                                // Called after all watchers and the form are set up,
                                                                // so a customer delivered synchronously from the
                                                                // cache goes through the masks when it is written.
                                                                fetchCustomer(new CustomerFormFiller());
                                                                CardFormFragment binding3 = this.binding;
                                                                if (binding3 != null) {
                                                                    // The cancel click is handled by ClickDispatcher,
                                                                    // with this dialog as its target.
                                                                    binding3.cancelButton.setOnClickListener(new ClickDispatcher(this, 23));
                                                                    return;
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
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
        }
        // Reached only when one of the lookups returned null. getResourceName turns the id kept in
        // i into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Styles the window after the base show: a transparent background and a width of 90% of the
     * screen.
     */
    @Override
    public final void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so around the content only the layout's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Width is 90% of the display width, truncated to int. For example, 1080 pixels gives 972,
        // and 1081 gives 972.9, truncated to 972.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9d);
        Window window2 = getWindow();
        if (window2 != null) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
            window2.setLayout(width, -2);
        }
    }
}

/*
 * Handles a (document, personType) pair for AddressDialog. It switches cart wholesale mode,
 * persists the document on the stored Customer and on the Client singleton, and only then asks the
 * dialog to check delivery availability with the delivery type and market captured at
 * construction.
 */
package app.checkout;

import kotlin.Unit;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.Client;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Trata o documento informado: define o modo atacado conforme o tipo de pessoa,
// salva o documento do cliente e verifica a disponibilidade de entrega.
public final class PaymentDocumentHandler extends Lambda implements Function2 {
    public final Market market;
    /**
     * Delivery type passed unchanged to checkDeliveryAvailability.
     */
    public final DeliveryType myVariable;
    public final AddressDialog owner;

    public PaymentDocumentHandler(AddressDialog addressDialog, DeliveryType deliveryType, Market market) {
        super(2);
        this.owner = addressDialog;
        this.myVariable = deliveryType;
        this.market = market;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String document = (String) obj;
        PersonType type = (PersonType) obj2;
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(type, "personType");
        // Only JURIDICAL turns wholesale on. Every other person type turns it off, so re-entering
        // a document can reset the mode.
        Cart.Companion.getInstance().setWholeSaleMode(type == PersonType.JURIDICAL);
        Customer.Companion companion = Customer.Companion;
        // The customer is loaded, updated and written back, so the stored record keeps its other
        // data and gains the new document.
        Customer customer =
                companion.loadFromStorage();
        customer.setDocument(document);
        customer.createOrUpdateStorage();
        Client.Companion.getInstance().setDocument(document);
        // Runs last, after the cart mode and document are in place.
        this.owner.checkDeliveryAvailability(this.myVariable, this.market);
        return Unit.INSTANCE;
    }
}

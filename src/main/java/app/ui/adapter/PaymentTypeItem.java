/*
 * Pairs a PaymentType with a title as an immutable value, with equals and hashCode computed over
 * both fields, either of which may be null.
 */
package app.ui.adapter;

import com.caltanor.core.model.PaymentType;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTypeItem {

    public final PaymentType paymentType;

    public final String title;

    static {
        // The block only reads PaymentType.Companion, which forces the PaymentType class to
        // initialise whenever this class is initialised.
        PaymentType.Companion companion = PaymentType.Companion;
    }

    public PaymentTypeItem(PaymentType paymentType, String title) {
        this.paymentType = paymentType;
        this.title = title;
    }

    @Override
    public String toString() {
        return "PaymentTypeItem(paymentType=" + this.paymentType + ", title=" + this.title + ')';
    }

    @Override
    public int hashCode() {
        PaymentType type = this.paymentType;
        // For example, a null type with a null title hashes to 0 * 31 + 0 = 0, and two such items
        // are also equal.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        String itemTitle = this.title;
        return result + (itemTitle == null ? 0 : itemTitle.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PaymentTypeItem) {
                PaymentTypeItem item = (PaymentTypeItem) other;
                if (Intrinsics.areEqual(this.paymentType, item.paymentType) && Intrinsics.areEqual(this.title, item.title)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

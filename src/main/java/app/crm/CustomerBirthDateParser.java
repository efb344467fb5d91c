/*
 * Turns a JSON customer payload into a Customer and passes it to the callback. It rewrites
 * birth_date from the server's date form into the display form, serializes the edited JSON back to
 * text and builds the Customer with Customer.Companion.fromJson. Both date formats use a pt-BR
 * locale.
 */
package app.crm;

import com.caltanor.core.model.Customer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.json.ActiveDialogHolder;
import com.github.kittinunf.fuel.json.FuelJson;

public final class CustomerBirthDateParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function1<Customer, Unit> callback;

    public CustomerBirthDateParser(Function1<? super Customer, Unit> function1) {
        super(1);
        this.callback = (Function1<Customer, Unit>) function1;
    }

    @Override
    public final Unit invoke(FuelJson apiResponse) {
        try {
            Customer fromJson;
            Intrinsics.checkNotNullParameter(apiResponse, "it");
            JSONObject json = apiResponse.obj();
            String birthDate = ActiveDialogHolder.getString(json, "birth_date");
            String fixerDate;
            // server sends yyyy-MM-dd, the app shows dd/MM/yyyy
            if (birthDate != null) {
                try {
                    // Example: "1990-03-07" parses to that date and formats as "07/03/1990". A
                    // value that fails to parse throws; the exception is caught below and the
                    // field becomes an empty string.
                    SimpleDateFormat serverSdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("pt", "br"));
                    Date date = serverSdf.parse(birthDate);
                    if (date != null) {
                        SimpleDateFormat fixerSdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br"));
                        fixerDate = fixerSdf.format(date);
                        Intrinsics.checkNotNullExpressionValue(fixerDate, "fixerFormatter.format(it)");
                    } else {
                        fixerDate = "";
                    }
                } catch (Exception ignored) {
                    fixerDate = "";
                }
            } else {
                // A birth_date that getString returns as null stays null instead of becoming an
                // empty string.
                fixerDate = null;
            }
            // Writes the converted value back under the same key before building the Customer, so
            // fromJson sees the dd/MM/yyyy form. JSONObject.put with a null value removes the key.
            json.put("birth_date", fixerDate);
            Customer.Companion companion = Customer.Companion;
            String jsonObject = json.toString();
            Intrinsics.checkNotNullExpressionValue(jsonObject, "json.toString()");
            companion.getClass();
            fromJson = Customer.Companion.fromJson(jsonObject);
            this.callback.invoke(fromJson);
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Any failure, such as a JSONException from obj or put, is rethrown as it is, and the
            // callback is then not called.
            throw rethrow(undeclared);
        }
    }

    // passes checked exceptions on unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

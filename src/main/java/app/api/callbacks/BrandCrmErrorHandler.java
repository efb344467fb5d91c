package app.api.callbacks;

import com.caltanor.core.api.responses.BrandCRMResponse;

import ag.Unit;
import lg.Function1;
import lg.Function2;
import mg.Lambda;
import v7.ApiException;

/**
 * Reports a brand CRM failure as a null response plus the exception's localized message, using the
 * usual (value, error) callback shape.
 */
public final class BrandCrmErrorHandler extends Lambda implements Function1 {
    public final Function2<BrandCRMResponse, String, Unit> onBrandCrm;

    public BrandCrmErrorHandler(Function2<? super BrandCRMResponse, ? super String, Unit> function2) {
        super(1);
        this.onBrandCrm = (Function2<BrandCRMResponse, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiException apiException = (ApiException) obj;
        String localizedMessage = apiException.getLocalizedMessage();
        this.onBrandCrm.invoke(null, localizedMessage);
        return Unit.INSTANCE;
    }
}

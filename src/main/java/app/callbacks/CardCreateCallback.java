package app.callbacks;

import androidx.fragment.app.FragmentManager;
import com.caltanor.core.activities.CardsActivity;

import kotlin.Unit;
import app.crm.MerconnectPayApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback invoked when a new card needs to be persisted.
 * <p>
 * After persisting, the {@link CardSaveResultCallback} displays a toast and reloads
 * the cards list.
 */
public final class CardCreateCallback extends Lambda implements Function2 {
  public final CardsActivity activity;

  public CardCreateCallback(CardsActivity cardsActivity) {
    super(2);
    this.activity = cardsActivity;
  }

  @Override
  public final Object invoke(Object info, Object source) {
    String cardCreateInfo = (String) info;
    // The second argument is only checked for null and is not otherwise used.
    FragmentManager sourceComponent = (FragmentManager) source;
    Intrinsics.checkNotNullParameter(cardCreateInfo, "cardCreateInfo");
    Intrinsics.checkNotNullParameter(sourceComponent, "<anonymous parameter 1>");
    String baseUrl = MerconnectPayApi.baseUrl;
    // Only the card info string is sent. The toast and the list reload are left to the result
    // callback.
    MerconnectPayApi.addCard(cardCreateInfo, new CardSaveResultCallback(this.activity));
    return Unit.INSTANCE;
  }
}

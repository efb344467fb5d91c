/*
 * Reflects speech recognition on the product search screen. The start and end of speech toggle the
 * activity's isListening flag and switch the voice button's label and left icon between a
 * listening state and an idle state. Final results put the first recognized phrase into the search
 * field, and the other callbacks are left empty.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.widget.Button;
import android.widget.EditText;

import com.caltanor.core.activities.ProductsSearchActivity;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import caltanor.fgl.com.diretodocampo.R;

public final class VoiceRecognitionListener implements RecognitionListener {
    public final ProductsSearchActivity activity;

    public VoiceRecognitionListener(ProductsSearchActivity productsSearchActivity) {
        this.activity = productsSearchActivity;
    }

    /**
     * The left drawable is replaced each time speech begins, and the other three sides are
     * cleared.
     */
    @Override
    public final void onBeginningOfSpeech() {
        ProductsSearchActivity productsSearchActivity = this.activity;
        productsSearchActivity.isListening = true;
        ((Button) productsSearchActivity.binding.iconImageView).setText("Escutando...");
        Drawable drawable = ContextCompat.getDrawable(productsSearchActivity, R.drawable.ic_recordaudio);
        ((Button) productsSearchActivity.binding.iconImageView).setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    /**
     * Only this callback sets isListening back to false and restores the idle label and microphone
     * icon; onError leaves them unchanged.
     */
    @Override
    public final void onEndOfSpeech() {
        ProductsSearchActivity productsSearchActivity = this.activity;
        productsSearchActivity.isListening = false;
        ((Button) productsSearchActivity.binding.iconImageView).setText("Busca por voz");
        Drawable drawable = ContextCompat.getDrawable(productsSearchActivity, R.drawable.ic_mic);
        ((Button) productsSearchActivity.binding.iconImageView).setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }

    @Override
    public final void onError(int error) {
    }

    @Override
    public final void onEvent(int eventType, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
    }

    /**
     * results_recognition is the SpeechRecognizer results key, and only the first entry of its
     * list is used. A null bundle or list leaves the field as it was.
     */
    @Override
    public final void onResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        if (bundle != null && (stringArrayList = bundle.getStringArrayList("results_recognition")) != null) {
            ((EditText) this.activity.binding.inputEditText).setText(stringArrayList.get(0));
        }
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }
}

/*
 * Receives attribution callbacks and writes them to standard output. Each entry of a non-null
 * attribution or conversion map is printed as key = value under its own prefix, and each failure
 * is printed with an error prefix. A null map prints nothing. System.out.print adds no line break,
 * so successive entries run together on one line.
 */
package app.tutorial;

import app.support.JsonUtils;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;

public final class AppsFlyerListener implements AppsFlyerConversionListener {

    @Override
    public final void onAppOpenAttribution(Map<String, String> map) {
        if (map != null) {
            Collection collection = new ArrayList(map.size());
            for (Map.Entry<String, String> entry : map.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Keys and values become text through string concatenation, so a null value prints
                // as the word null.
                String line = "onAppOpen_attribute: " + key + " = " + value;
                System.out.print(line);
                collection.add(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final void onAttributionFailure(String error) {
        String message = JsonUtils.concatStrings("error onAttributionFailure:  ", error);
        System.out.print(message);
    }

    @Override
    public final void onConversionDataFail(String error) {
        String message = JsonUtils.concatStrings("error onAttributionFailure:  ", error);
        System.out.print(message);
    }

    @Override
    public final void onConversionDataSuccess(Map<String, Object> map) {
        if (map != null) {
            Collection collection = new ArrayList(map.size());
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                String line = "conversion_attribute:  " + key + " = " + value;
                System.out.print(line);
                collection.add(Unit.INSTANCE);
            }
        }
    }

}

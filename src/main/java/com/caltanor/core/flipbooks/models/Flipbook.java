/*
 * Models a named flipbook whose image URLs come from the JSON key images_urls. The companion
 * parses org.json values by turning them into strings and passing those to the shared Gson from
 * GsonProvider. Both single objects and lists are supported. The list parser needs a TypeToken
 * subclass so that Gson gets the element type.
 */
package com.caltanor.core.flipbooks.models;

import kotlin.collections.CollectionsKt;
import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.json.JSONArray;
import org.json.JSONObject;

import serialization.GsonProvider;

import utils.JsonUtils;

@Keep
public final class Flipbook implements Serializable {
    public static final Companion Companion = new Companion(null);
    private final int id;
    @SerializedName("images_urls")
    private List<String> images;
    private final String name;

    public Flipbook(int id, String name, List<String> images) {
        this.id = id;
        this.name = name;
        this.images = images;
    }

    /**
     * Returns null both when the list is null and when it is empty, so a null result does not tell
     * which case occurred.
     */
    public final String getFirstImage() {
        List<String> images = this.images;
        if (images != null) {
            return (String) CollectionsKt.firstOrNull(images);
        }
        return null;
    }

    public final int getId() {
        return this.id;
    }

    public final List<String> getImages() {
        return this.images;
    }

    public final String getName() {
        return this.name;
    }

    public final void setImages(List<String> images) {
        this.images = images;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Carries the generic list type for Gson deserialization.
        public static final class FlipbookListType extends TypeToken<List<? extends Flipbook>> {
        }

        public final Flipbook fromJson(JSONObject json) {
            Object fromJson = GsonProvider.getGson().fromJson(json.toString(), Flipbook.class);
            return (Flipbook) fromJson;
        }

        public final List<Flipbook> fromJsonList(JSONArray array) {
            // Without the FlipbookListType token, the erased List type would give Gson no element
            // class. The returned list is cast without a check.
            return (List) GsonProvider.getGson().fromJson(array.toString(), new FlipbookListType().getType());
        }
    }
}

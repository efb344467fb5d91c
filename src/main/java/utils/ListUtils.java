/*
 * Static wrappers over Kotlin's collection functions and the Result library. Several names run
 * identical code: onSuccess and handleSuccess both call ResultKt.success, and listOf(element),
 * singletonList, toList(element), getMixQuantity and priceOf all build a one-element list. The
 * protected constructor lets the same-named classes in other packages extend this one while still
 * blocking instances from elsewhere.
 */
package utils;

import com.github.kittinunf.result.Result;
import com.github.kittinunf.result.ResultKt;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * Small list shortcuts the screens and API clients share: a request result handed to its success
 * or failure handler, one- and many-element lists, and the currency symbol that price labels
 * shrink. The same class is reached under several packages; those classes only extend this one.
 */
public class ListUtils {
    protected ListUtils() {
    }

    /** Hands the value of a successful result to the handler; a failure is left alone. */
    public static <V> void onSuccess(Result<? extends V, ?> result, Function1<? super V, kotlin.Unit> handler) {
        // Runs handler only when result holds a value; nothing is returned, so the handler is the
        // only way to use the value.
        ResultKt.success(result, handler);
    }

    /** Hands the error of a failed result to the handler; a success is left alone. */
    public static <E extends Exception> void onFailure(Result<?, ? extends E> result, Function1<? super E, kotlin.Unit> handler) {
        ResultKt.failure(result, handler);
    }

    /**
     * Identical to onSuccess.
     */
    public static <V> void handleSuccess(Result<? extends V, ?> result, Function1<? super V, kotlin.Unit> handler) {
        ResultKt.success(result, handler);
    }

    /**
     * Identical to onFailure, as is handleError below.
     */
    public static <E extends Exception> void onError(Result<?, ? extends E> result, Function1<? super E, kotlin.Unit> handler) {
        ResultKt.failure(result, handler);
    }

    public static <E extends Exception> void handleError(Result<?, ? extends E> result, Function1<? super E, kotlin.Unit> handler) {
        ResultKt.failure(result, handler);
    }

    /** A list of the one element, as mixes hold their product. */
    public static <T> List<T> listOf(T element) {
        // Gives an immutable one-element list, and a null element is kept as its single entry.
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // Wraps the array without copying, so the list has a fixed size and writes to the array
        // show through it.
        return ArraysKt.asList(elements);
    }

    /**
     * Builds the same one-element list as listOf(element), as do toList, getMixQuantity and
     * priceOf below.
     */
    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> toList(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> getMixQuantity(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> priceOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * Same array-backed, fixed-size view as the varargs listOf, and so is of below.
     */
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    public static <T> List<T> of(T[] elements) {
        return ArraysKt.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> mutableListOf(T... elements) {
        // Unlike listOf, copies the elements into a new list that can grow without touching the
        // array.
        return CollectionsKt.mutableListOf(elements);
    }

    /** The map's entries as key-value pairs, as query parameters are passed. */
    public static <K, V> List<Pair<K, V>> toList(Map<? extends K, ? extends V> map) {
        // Each entry becomes a Pair in the map's iteration order; an empty map gives an empty
        // list.
        return MapsKt.toList(map);
    }

    public static <K, V> List<Pair<K, V>> mapToList(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }

    public static <T> T first(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list instead of returning null.
        return CollectionsKt.first(list);
    }

    public static void throwIndexOverflow() {
        // Throws ArithmeticException on every call; it returns normally never.
        CollectionsKt.throwIndexOverflow();
    }

    /** The symbol of the app's currency, the Brazilian real ("R$"), as prices are written. */
    public static String currencySymbol() {
        // The fixed pt-BR locale makes the symbol the same whatever the device locale, so price
        // labels read the same everywhere.
        Locale brazil = new Locale("pt", "BR");
        // The currency comes from the locale's currency formatter, and its symbol is asked for in
        // that same locale.
        return NumberFormat.getCurrencyInstance(brazil).getCurrency().getSymbol(brazil);
    }

    /**
     * Returns the currency symbol, like getPlaceholder and getTextSize below.
     */
    public static String getDefaultText() {
        return currencySymbol();
    }

    public static String getPlaceholder() {
        return currencySymbol();
    }

    public static String getTextSize() {
        return currencySymbol();
    }
}

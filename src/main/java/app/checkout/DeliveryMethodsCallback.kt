package app.checkout

/**
 * The delivery-methods answer handler as AddressDialog names it: the same callback as
 * [DeliveryFeeCallback], which opens the methods sheet or takes the single method.
 */
typealias DeliveryMethodsCallback = DeliveryFeeCallback

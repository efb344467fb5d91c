package app.checkout

/**
 * The document dialog as AddressDialog names it: the one of [dialogs.DeliveryTypeDialog].
 */
typealias DeliveryTypeDialog = dialogs.DeliveryTypeDialog

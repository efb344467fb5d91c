package app.checkout

/** The banner's product sheet, under the name the sheet show listener uses. */
typealias BannerFragment = BannerDetailDialog

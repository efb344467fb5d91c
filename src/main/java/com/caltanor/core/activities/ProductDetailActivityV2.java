package com.caltanor.core.activities;

/**
 * Brand 349's product detail screen, which its starters open with the same extras and deep link
 * as ProductDetailActivity; it shows the product the same way.
 */
public class ProductDetailActivityV2 extends ProductDetailActivity {
}

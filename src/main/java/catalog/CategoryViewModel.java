package catalog;

/**
 * The home screen's view model under the name OrderMenuItemClickListener imports it by; the work is
 * done in app.category.viewmodel.CategoryViewModel.
 */
public class CategoryViewModel extends df.CategoryViewModel {
}

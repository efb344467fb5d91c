package df;

/**
 * The home screen's view model under the name SortMenuItemClickListener imports it by; the work is
 * done in app.category.viewmodel.CategoryViewModel.
 */
public class CategoryViewModel extends app.category.viewmodel.CategoryViewModel {
}

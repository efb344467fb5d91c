package viewmodel;

/**
 * The home screen's view model under the name CartClickListener2 imports it by; the work is
 * done in app.category.viewmodel.CategoryViewModel.
 */
public class CategoryViewModel extends catalog.CategoryViewModel {
}

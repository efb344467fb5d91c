package viewmodels;

/**
 * The home screen's view model under the name ProductsActivity, ProductsActivityV2 and
 * ProductFragment import it by; all the work is done in app.category.viewmodel.CategoryViewModel.
 * This is the class they instantiate, so it extends every other name of the view model and can
 * be handed to each of their users.
 */
public class CategoryViewModel extends viewmodel.CategoryViewModel {
}

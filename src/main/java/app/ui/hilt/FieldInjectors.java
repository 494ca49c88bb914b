/*
 * Static setters that write a Navigator or a view-model factory straight into an InjectTarget's
 * fields, so injector code can fill each field with one call; each call overwrites the previous
 * value.
 */
package app.ui.hilt;

import navigation.Navigator;

public final class FieldInjectors
{
    public static void injectNavigator(InjectTarget target, Navigator navigator)
    {
        target.navigator = navigator;
    }

    public static void injectViewModelFactory(InjectTarget target, ViewModelFactories.ViewModelFactory viewModelFactory)
    {
        target.viewModelFactory = viewModelFactory;
    }
}

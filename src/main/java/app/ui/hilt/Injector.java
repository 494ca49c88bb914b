/*
 * Single-method contract that a generated component implements to fill an InjectTarget;
 * InjectableFragment casts its component to it.
 */
package app.ui.hilt;

public interface Injector
{
    void inject(InjectTarget o);
}

/*
 * Contract that the generated component implements to inject a ZenriMexFragment;
 * ZenriMexBaseFragment casts its component to it.
 */
package zenrimex;

import com.dravono.apps.feature.scan.card.crop.ZenriMexFragment;

public interface ZenriMexInjector {
  void inject(ZenriMexFragment crop_ZenriMexFragment);
}

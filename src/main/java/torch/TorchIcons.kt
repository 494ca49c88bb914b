package torch

import com.dravono.apps.core.ui.R

/** The torch button's icons, on and off. */
object TorchIcons {
    val enabled: Int = R.drawable.ic_torch_on
    val disabled: Int = R.drawable.ic_torch_off
}

package app.event

import androidx.fragment.app.FragmentManager
import app.generate.flow.GenerateCallback as GenerateBinding

/** Action: show the smart image settings dialog (image source and model) over the generate screen. */
class SmartImageSettingsEvent(
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val models: List<*>?,
    @JvmField val source: Int,
    @JvmField val model: Int?,
    @JvmField val styleListener: GenerateBinding?
) : ResultCreator()

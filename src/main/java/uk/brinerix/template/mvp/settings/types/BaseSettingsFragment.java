package uk.brinerix.template.mvp.settings.types;

import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.settings.SettingsView;

/**
 * Base of the settings menu-option screens that show their rows with icons: SettingsPresenter
 * gives each row its icon only when its view is one of these.
 */
public abstract class BaseSettingsFragment extends BaseOptionsFragment implements SettingsView {
}

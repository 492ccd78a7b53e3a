/*
 * Declares one method through which an implementing component injects an AboutActivity.
 */
package uk.brinerix.template.mvp.settings.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}

/*
 * Declares the member-injection entry point for App; SingletonC implements it.
 */
package uk.brinerix.template;

public interface App_GeneratedInjector {
  void injectApp(App app);
}

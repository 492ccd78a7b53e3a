package uk.brinerix.template;

/**
 * Intentionally empty class used to trigger the generation of data binding artifacts
 * in the application module.
 */
public class DataBindingTriggerClass {
}

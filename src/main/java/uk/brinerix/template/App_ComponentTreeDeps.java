/*
 * Empty package-private class that declares no fields, methods or annotations.
 */
package uk.brinerix.template;

class App_ComponentTreeDeps  {
}

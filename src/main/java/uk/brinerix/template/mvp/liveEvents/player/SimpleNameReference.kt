/*
 * A zero-arity function reference that, when invoked, returns the simple name of the Class given
 * as its receiver. A receiver that is not a Class fails the cast.
 */
package uk.brinerix.template.mvp.liveEvents.player

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("KotlinInternalInJava") private class SimpleNameReference(receiver: Any)  : FunctionReferenceImpl(0, receiver, Class::class.java, "getSimpleName", "getSimpleName()Ljava/lang/String;", 0), Function0<Any?> {
    override fun invoke(): String = (receiver as Class<*>).simpleName
}

/*
 * Kind 0 passes argument to target's b. Any other kind throws argument itself, so it must be an
 * f2.l_2 throwable.
 */
package app.tasks

class ViolationRunnable(
        @JvmField val target: Any?,
        @JvmField val kind: Int,
        @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (target as e0.k_2).b(argument as e0.r_2?)
            else -> {
                val violation = argument as f2.l_2
                f2.b_2.a
                throw violation
            }
        }
    }
}

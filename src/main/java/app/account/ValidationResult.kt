package app.account

/** An outcome of the identification step to show: [message], and whether the input counts as [valid]. */
data class ValidationResult(val message: String, @JvmField val valid: Boolean)

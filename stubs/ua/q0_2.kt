// Stand-in for the obfuscated coroutine job class a launch returns: is the real Job it wraps.
package ua

import kotlinx.coroutines.Job

class q0_2(val real: Job) : j0_2, Job by real

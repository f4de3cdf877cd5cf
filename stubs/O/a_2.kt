// Stands in for Material's AnchoredDragFinishedSignal: the cancellation that ends a finished drag block.
package O

import kotlinx.coroutines.CancellationException

class a_2 : CancellationException("Anchored drag finished")

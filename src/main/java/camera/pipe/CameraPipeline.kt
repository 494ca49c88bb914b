/*
 * Pipeline component holding the threads and calling g() on the config once at construction.
 */
package camera.pipe

import androidx.camera.camera2.pipe.core.Threads

internal class CameraPipeline(
  private val threads: Threads,
  cameraPipeConfig: v.z_2.e_2
) : PipelineComponent {
  init {
    cameraPipeConfig.g()
  }
}

/* Stands in for kotlinx.coroutines' CompletableJob under its obfuscated name: hands on to a real one. */
package J3

import kotlinx.coroutines.CompletableJob

class n0_2(job: CompletableJob) : CompletableJob by job

/* Stands in for kotlinx.coroutines' scheduling.Task (a Runnable with its submission time and task context) under its obfuscated name. */
package Q3

abstract class i_2(@JvmField var submissionTime: Long, @JvmField var taskContext: Boolean) : Runnable

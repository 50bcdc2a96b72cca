/*
 * Rebuilds a string array from bytes by reading one Java-serialized object with ObjectInputStream,
 * closing both streams afterwards.
 */
package app.date

import java.io.ObjectInputStream

/**
 * Восстановление массива строк из байт.
 */
object StringArrayDeserializer {

    /**
     *  Десериализация массива строк.
     */
    @Suppress("unchecked_cast")
    @JvmStatic
   fun deserialize(array: ByteArray): Array<String> {
        return array.inputStream().use { buff ->

            ObjectInputStream(buff).use { consumer ->

                consumer.readObject() as Array<String>

            }
        }
   }
}

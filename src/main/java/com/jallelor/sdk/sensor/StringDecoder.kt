package com.jallelor.sdk.sensor

import kotlin.random.Random

/**
 * Базовый класс с вспомогательными функциями, которые строят
 * шестнадцатеричные строки из целых чисел.
 */
abstract class StringDecoder {

    /**
     * Default does nothing; subclasses may override.
     */
    open suspend fun pause() {
    }

    /**
     * randomHex(n) yields n * 20 - 17 to n * 20 - 2, so it never equals hexOf(n).
     */
    companion object {

        /**
         * Возвращает [values], если набор не пуст, иначе набор из одной
         * случайной строки для [id].
         */
        @JvmStatic
        fun setOrDefault(values: Set<String>, id: Int): Set<String> =
            if (values.isNotEmpty()) values else setOf(randomHex(id))

        /** Шестнадцатеричная запись `a * 20 + b`. */
        fun decodePair(a: Int, b: Int): String =
            Integer.toHexString(a * 20 + b)

        /** Случайное число из диапазона [n * 20 - 17, n * 20 - 1) в шестнадцатеричной записи. */
        fun randomHex(n: Int): String =
            Integer.toHexString(Random.nextInt(n * 20 - 17, n * 20 - 1))

        /**
         * Hex of n * 20 with no remainder, e.g. hexOf(3) = "3c" (60).
         */
        fun hexOf(n: Int): String = decodePair(n, 0)
    }
}

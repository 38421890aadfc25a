/*
 * Rebuilds a string by XOR-ing each input byte with a byte from a java.util.Random stream seeded
 * with seed, then decoding the result with the platform's default charset.
 */
package com.ixrerex.commons.obfuscate

import java.util.Random

object StringDeobfuscator {
    @JvmStatic
    fun deobfuscate(input: ByteArray, seed: Long): String {
        val key = Random(seed)
        val padding = ByteArray(input.size)
        key.nextBytes(padding)

        for (i in input.indices) {
            padding[i] = (input[i].toInt() xor padding[i].toInt()).toByte()
        }
        return String(padding)
    }
}

package com.bridetia.badlogic.gl;

/**
 * GameScreen keeps one; nothing reads it.
 */
public class FPSCounter {
}

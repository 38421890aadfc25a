package com.lanlaren.app;

/**
 * Declares no fields or methods.
 */
public class StatisticsTitleBano {
}

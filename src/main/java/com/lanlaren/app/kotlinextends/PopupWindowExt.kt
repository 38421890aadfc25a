package com.lanlaren.app.kotlinextends

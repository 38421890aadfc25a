package com.lanlaren.app.ui.openaccount

package com.ralrito.template.ui.component.splash

import app.rate.BaseViewModel

/**
 * Adds no members beyond those of BaseViewModel.
 */
class SplashViewModel : BaseViewModel()

package com.selrabex.fotoaikeyboard.di

// The application's holder of the component that its injected classes are built from
interface InjectedComponentHost {
    val injectedComponent: Any
}

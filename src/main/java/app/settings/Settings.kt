package app.settings

/** The settings store under the name the forecast task uses. */
typealias Settings = settings.SettingsStore
